package com.bravonia.bharadschools.Utils;

/**
 * Header switch set by MainActivity: onClick(true) shows the name row, false the title row.
 */
public interface Click {
    void onClick(boolean isTitle);
}
