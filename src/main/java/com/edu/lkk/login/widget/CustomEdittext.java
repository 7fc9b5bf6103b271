/*
 * Adds nothing to ExpandEdittext. Both constructors pass straight to the parent, so layouts can
 * use either tag.
 */
package com.edu.lkk.login.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The password rows of the password screens: the same input row as ExpandEdittext.
 */
public class CustomEdittext extends ExpandEdittext {

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
