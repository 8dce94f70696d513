/*
 * Reformats a number typed into one EditText so the integer part is grouped by "." in threes with
 * "," as the decimal mark, keeping the cursor the same distance from the end. beforeTextChanged
 * records that distance, and afterTextChanged rebuilds the text through getDecimalFormattedString
 * and then restores the cursor. getOriginalString strips the grouping dots again for callers that
 * need the plain number.
 */
package myid.pulsa11a.toraswalayan;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class Ribuan implements TextWatcher {
    private EditText editText;
    private int cursorPosition;

    // Formats the content of the given EditText with "." thousands separators.
    public Ribuan(EditText et) {
        editText = et;
    }

    // Remember the cursor's distance from the end, so it can be restored after reformatting.
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        cursorPosition = editText.getText().toString().length() - editText.getSelectionStart();
    }

    // Not used.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}


    // Reformat the content after each change.
    @Override
    public void afterTextChanged(Editable s) {
        // The listener is removed while editing so setText doesn't recurse into this method.
        try {
            editText.removeTextChangedListener(this);
            String content = editText.getText().toString();

            if (content != null && !content.equals("")) {
                String firstchars = "";

                // A leading comma gets a "0" in front, for example ",5" becomes "0,5"; the later
                // steps read the field again, so they see this prefix.
                if (content.startsWith(",")){
                    editText.setText("0" + content);
                }

                // Collapse leading zeros into a single one
                if (content.startsWith("0") && !content.startsWith("0,")){
                    int valuePos = 0;
                    for (int i = 0; i < content.length(); i++) {
                        if (content.charAt(i) != '0'){
                            break;
                        } else {
                            valuePos++;
                        }
                    }
                    if (valuePos == 0) {
                        firstchars = Character.toString(content.charAt(0));
                    } else {
                        // For "007", valuePos is 2 and the result is "0" plus "7", giving "07";
                        // for "000" the substring is empty and just "0" stays.
                        firstchars = Character.toString(content.charAt(0)) + content.substring(valuePos);
                    }
                    editText.setText(firstchars);
                }


                String editable = editText.getText().toString();

                // Old separators are dropped before regrouping: typing a digit into "1.234" gives
                // "1.2345", which is cleaned to "12345" and regrouped as "12.345".
                String cleanString = editable.replace(".", "");

                if (!content.equals("")){
                    String formattedString = getDecimalFormattedString(cleanString);
                    editText.setText(formattedString);
                }
            }
            // If the saved distance exceeds the new length, setSelection throws, and the catch
            // below only reattaches the listener.
            editText.setSelection(editText.getText().toString().length() - cursorPosition);
            editText.addTextChangedListener(this);
        } catch (Exception nfe) {
            nfe.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }


    public static String getDecimalFormattedString(String value)
    {
        // The limit -1 keeps a trailing empty piece, so "12," still splits in two and stays "12,";
        // with two or more commas the length is not 2 and the whole string is grouped as one.
        String[] splitValue  = value.split("\\,", -1);
        String decimal;
        if(splitValue.length == 2){
            value = splitValue[0];
            decimal = splitValue[1];
        } else {
            decimal = null;
        }

        // Group the integer part in threes from the right, separated by "."
        String mantissa = "";
        int pos = 0;
        for(int i = value.length() - 1; i >= 0; i--)
        {
            mantissa = value.charAt(i) + mantissa;
            // The i > 0 test stops a dot before the first digit: "1234567" yields "1.234.567" and
            // "123" stays "123".
            if(++pos == 3 && i > 0){
                mantissa = "." + mantissa;
                pos = 0;
            }
        }

        if(decimal != null)
        {
            return mantissa + "," +decimal;
        }
        else
        {
            return mantissa;
        }
    }


    /**
     * Only the dots are removed, so "1.234.567,5" gives "1234567,5" with the comma kept.
     */
    public static String getOriginalString(String s)  {
        return s.replace(".", "");
    }


}
