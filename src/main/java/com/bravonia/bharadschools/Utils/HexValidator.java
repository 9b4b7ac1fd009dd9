package com.bravonia.bharadschools.Utils;

import java.util.regex.Pattern;

/**
 * Checks a colour text that Color.parseColor accepts: "#RRGGBB" or "#AARRGGBB".
 */
public class HexValidator {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    public boolean validate(String hex) {
        return hex != null && HEX_COLOR.matcher(hex).matches();
    }
}
