/*
 * Collects a new user's details in one modal dialog and reopens it until every BTLValidator check
 * passes or the user cancels. JOptionPane lays out the form array in order, so each label string
 * appears above its component. The components are created once, so text entered before a failed
 * check stays in the form when it is shown again.
 */
import com.lanmeto.BTLValidator;
import javax.swing.*;

// A sign-up form whose OK runs the eight checks in turn.
public class SignUp {
  public static void main(String[] args) {
    JTextField name = new JTextField(20), email = new JTextField(), phone = new JTextField();
    JPasswordField password = new JPasswordField(), confirm = new JPasswordField();
    // Item 0, "Select", counts as no choice for validateCombo, so the user must pick a country.
    JComboBox<String> country = new JComboBox<>(new String[] {"Select", "Ghana", "Kenya"});
    JTextArea about = new JTextArea(3, 20);
    Object[] form = {"Name", name, "E-mail", email, "Phone", phone, "Password", password,
        "Confirm", confirm, "Country", country, "About you", about};
    // OK returns 0, while Cancel or closing the dialog returns another value and ends the loop.
    while (JOptionPane.showConfirmDialog(null, form, "Sign up", JOptionPane.OK_CANCEL_OPTION) == 0) {
      // The && chain stops at the first check that returns false.
      if (BTLValidator.validateText(name, "Enter your name.")
          && BTLValidator.validateTextLength(name, 30, 2, "Name: 2 to 30 characters.")
          && BTLValidator.validateEmail(email, "Invalid e-mail.")
          && BTLValidator.validatePhoneNumber(phone, "Phone: digits only.")
          && BTLValidator.validatePassword(password, confirm, "Passwords differ.")
          && BTLValidator.validateCombo(country, "Select a country.")
          && BTLValidator.validateTextArea(about, "Tell us about you.")
          && BTLValidator.validateTextAreaLength(about, 100, "About you: 100 characters at most.")) {
        JOptionPane.showMessageDialog(null, "Saved " + name.getText() + ", " + email.getText() + ", "
            + phone.getText() + ", " + country.getSelectedItem() + ".");
        break;
      }
    }
    // This ends the JVM whether the details were saved or the form was cancelled.
    System.exit(0);
  }
}
