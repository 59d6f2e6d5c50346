/*
 * Tests each BTLValidator check through shown, which runs the check on the event thread and
 * returns the message of any dialog it opens. Most tests pair a passing input, which yields null,
 * with a failing one, whose own message must come back. Together they pin the boundaries:
 * inclusive length limits with max before min, the int range of phone numbers, combo index zero,
 * and where the @ and the dot may sit in an e-mail address.
 */
package com.lanmeto;

import static com.lanmeto.BTLValidator.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javax.swing.*;
import org.junit.Test;

public class BTLValidatorTest {

  // Runs a check on the event thread, as a form does, closes its dialog and returns the dialog's message or null.
  private static String shown(Callable<Boolean> check) throws Exception {
    FutureTask<Boolean> task = new FutureTask<>(check);
    // The task is queued with invokeLater because a failing check blocks inside its modal dialog
    // until this thread disposes that dialog.
    EventQueue.invokeLater(task);
    String message = null;
    // The loop polls every 20 ms until the check returns. If several dialogs appear, only the last
    // message is kept.
    while (!task.isDone()) {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) {
          // This relies on the option pane being the first component of the dialog's content pane.
          message = (String) ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
          // Disposing on the event thread lets the blocked check return. Waiting for the dispose
          // to finish keeps the next scan from reading the same dialog twice.
          EventQueue.invokeAndWait(w::dispose);
        }
      Thread.sleep(20);
    }
    // A check must return true exactly when it showed no dialog.
    assertEquals(message == null, task.get());
    return message;
  }

  @Test
  public void passwordAndConfirmationMatch() throws Exception {
    assertNull(shown(() -> validatePassword(new JPasswordField("pw"), new JPasswordField("pw"), "m")));
    assertEquals("Match", shown(() -> validatePassword(new JPasswordField("pw"), new JPasswordField("pW"), "Match")));
  }

  @Test
  public void textIsRequired() throws Exception {
    assertNull(shown(() -> validateText(new JTextField("a"), "m")));
    assertEquals("Name", shown(() -> validateText(new JTextField(), "Name")));
  }

  @Test
  public void phoneIsAnIntUpTo2147483647() throws Exception {
    // 2147483647 is Integer.MAX_VALUE and passes, but one more fails.
    assertNull(shown(() -> validatePhoneNumber(new JTextField("2147483647"), "m")));
    assertEquals("Phone", shown(() -> validatePhoneNumber(new JTextField("2147483648"), "Phone")));
  }

  @Test
  public void textLengthBoundsAreInclusiveMaxFirst() throws Exception {
    // The arguments are max 3 and min 2. Lengths 2 and 3 pass, and 1 and 4 fail.
    assertNull(shown(() -> validateTextLength(new JTextField("ab"), 3, 2, "m")));
    assertNull(shown(() -> validateTextLength(new JTextField("abc"), 3, 2, "m")));
    assertEquals("Min", shown(() -> validateTextLength(new JTextField("a"), 3, 2, "Min")));
    assertEquals("Max", shown(() -> validateTextLength(new JTextField("abcd"), 3, 2, "Max")));
  }

  @Test
  public void textAreaIsRequired() throws Exception {
    assertNull(shown(() -> validateTextArea(new JTextArea("a"), "m")));
    assertEquals("About", shown(() -> validateTextArea(new JTextArea(), "About")));
  }

  @Test
  public void textAreaLengthIsAtMost() throws Exception {
    assertNull(shown(() -> validateTextAreaLength(new JTextArea("abc"), 3, "m")));
    assertEquals("Long", shown(() -> validateTextAreaLength(new JTextArea("abcd"), 3, "Long")));
  }

  @Test
  public void comboIndexZeroIsNoChoice() throws Exception {
    String[] items = {"Select", "A"};
    // Index 1 is selected inside the lambda so the change happens on the event thread.
    assertNull(shown(() -> { JComboBox<String> c = new JComboBox<>(items); c.setSelectedIndex(1); return validateCombo(c, "m"); }));
    assertEquals("Pick", shown(() -> validateCombo(new JComboBox<>(items), "Pick")));
  }

  @Test
  public void emailHasAtAfterFirstCharAndDotTwoLater() throws Exception {
    // A one-letter name, @, a one-letter domain, then a dot and an ending is the shortest address
    // accepted here.
    assertNull(shown(() -> validateEmail(new JTextField("a@b.c"), "m")));
    assertEquals("At", shown(() -> validateEmail(new JTextField("@b.c"), "At")));
    assertEquals("Dot", shown(() -> validateEmail(new JTextField("a@.c"), "Dot")));
    // An empty address shows no dialog and passes.
    assertNull(shown(() -> validateEmail(new JTextField(""), "m")));
  }
}
