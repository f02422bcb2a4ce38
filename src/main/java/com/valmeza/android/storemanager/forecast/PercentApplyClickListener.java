/*
 * Percent key of the edit popup. It treats the typed text as a percentage of the popup's oldValue
 * and writes the result back into the field. With either pending flag set, the percentage is added
 * onto oldValue; both flags are cleared afterwards.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PercentApplyClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    PercentApplyClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        try {
            String s = popup.tv_new_value.getText().toString();
            // Accepts an optional sign, 1 to 13 integer digits and an optional fraction, such as
            // "-12.5". Text like "12." or "+" fails the match and changes nothing.
            Pattern p = Pattern.compile("[+-]?+[0-9]{1,13}(\\.[0-9]+)?");
            Matcher m = p.matcher(s);
            if (m.matches() && !s.isEmpty()) {
                Double d = Double.parseDouble(s);
                // Example: oldValue 200 and text "15" give 200 * 15 / 100 = 30.0, shown as "30.0".
                // With a pending sign and text "-15", the field becomes 200 + -30.0 = "170.0".
                Double n = popup.oldValue * d / 100;
                if (!popup.subtractPending && !popup.addPending) {
                    popup.tv_new_value.setText(n.toString());
                } else{
                    if (popup.addPending) {
                        n = popup.oldValue + n;
                        popup.tv_new_value.setText(n.toString());
                    } else if (popup.subtractPending) {
                        n = popup.oldValue + n;
                        popup.tv_new_value.setText(n.toString());
                    }
                }
                // The flags are cleared only after a successful apply; on a failed match they stay
                // as they were.
                popup.addPending = false;
                popup.subtractPending = false;
            }
        } catch (NumberFormatException e) {
            ValmezaLogger.error(RSMForecastEditControlPopup.logTag, e);
        }
    }
}
