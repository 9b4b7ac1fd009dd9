// Stand-in for Pinview (com.goodiebag:pinview), not served by Maven Central: a digit field for a one-time PIN
// whose listener hears when the PIN is complete (its length is the field's android:maxLength, 4 if unset).
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class Pinview extends AppCompatEditText {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final int pinLength;
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The PIN length comes from android:maxLength, 4 when that is unset. The library's Pinview
        // is instead a row of separate boxes whose count comes from its own pinLength attribute.
        pinLength = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == pinLength) {
                    listener.onDataEntered(Pinview.this, !settingValue);
                }
            }
        });
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        return getText() == null ? "" : getText().toString();
    }

    public void setValue(String value) {
        settingValue = true;
        try {
            setText(value);
        } finally {
            settingValue = false;
        }
    }
}
