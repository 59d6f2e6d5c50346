/*
 * Static checks for Swing form input. Each method reads one component's current value and, if the
 * check fails, shows the caller's message in a dialog and returns false; otherwise it returns
 * true. The methods share no state, so callers can run them in any order.
 */
package com.lanmeto;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class BTLValidator {
    
 /**
  * Arrays.equals compares the two char arrays element by element, so two empty fields count as a
  * match.
  */
 public static boolean validatePassword(final JPasswordField password, final JPasswordField confirm, final String message){   
  boolean status = false;
  char[] passwordChars = password.getPassword();
  char[] confirmChars = confirm.getPassword();
   if(!Arrays.equals(passwordChars, confirmChars)){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
 public static boolean validateText(final JTextField component, final String message){
  boolean status = false;
  if(component.getText().length()==0){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
 public static boolean validatePhoneNumber(final JTextField component, final String message)
 {
     boolean status = false;
     try
     {
     // Only text that Integer.parseInt accepts passes: an optional sign followed by digits within
     // int range. Spaces, or values above 2147483647, make it fail.
     Integer.parseInt(component.getText());
     status = true;
     }
     catch(Exception ex)
     {
         JOptionPane.showMessageDialog(null, message);         
     }
     
     return status;
 }
 
 public static boolean validateTextLength(final JTextField component, final int max, final int min, final String message){
  boolean status = false;
  // Both bounds are inclusive, and max comes before min in the parameters. With max 10 and min 3,
  // lengths 3 through 10 pass.
  if(component.getText().length()>max || component.getText().length()<min){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
  public static boolean validateTextArea(final JTextArea component, final String message){
  boolean status = false;
  if(component.getText().length()==0){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
 public static boolean validateTextAreaLength(final JTextArea component, final int length, final String message){
  boolean status = false;
  // Only an upper limit is checked, so empty text passes.
  if(component.getText().length()>length){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
 public static boolean validateCombo(final JComboBox combo, final String message){
  boolean status = false;
  // Only index 0 fails, so that item is treated as the unselected placeholder.
  if(combo.getSelectedIndex()==0){
       JOptionPane.showMessageDialog(null, message);
       status = false;
   }
  else
      status = true;
  
  return status;
 }
 
 
 public static boolean validateEmail(final JTextField text, final String message)
 {
  boolean status = false;
  // Empty text returns true, so the field is optional.
  if(text.getText().length()!=0)
  {
    int atPosition = text.getText().indexOf("@");
    int dotPosition = text.getText().lastIndexOf(".");
    if(atPosition<1 || dotPosition-atPosition<2)
    {
        JOptionPane.showMessageDialog(null, message);
        status = false;   
    }
    else
         status = true;   
  }
  else
      status = true; 
  
  return status;
 }
}
