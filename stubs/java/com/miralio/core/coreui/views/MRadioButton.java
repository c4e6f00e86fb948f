// Stand-in for the maker's core UI library (not served): a radio button whose value is its label.
package com.miralio.core.coreui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import androidx.core.text.HtmlCompat;

public class MRadioButton extends RadioButton {
    public MRadioButton(Context context) {
        super(context);
    }

    public MRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getValue() {
        return getText().toString();
    }

    public void setValue(String value) {
        setText(value);
    }

    public void setValue(String value, boolean html) {
        setText(html ? HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY) : value);
    }
}
