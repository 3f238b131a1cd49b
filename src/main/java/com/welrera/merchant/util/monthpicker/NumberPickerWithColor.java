/*
 * A NumberPicker that, when constructed, uses reflection to replace the platform picker's
 * mSelectionDivider drawable with the app's picker_divider_color drawable. Each step (loading the
 * class, finding the field, writing it) runs only if the previous step produced a value. Any
 * failure is printed and skipped, and the default divider stays.
 */
package com.welrera.merchant.util.monthpicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.welrera.merchant.R;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public final class NumberPickerWithColor extends NumberPicker {

    public NumberPickerWithColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class NumberPickerClass = null;

        try
        {
            NumberPickerClass = Class.forName("android.widget.NumberPicker");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Field selectionDivider = null;

        if ( NumberPickerClass != null ) {
            try
            {
                // getDeclaredField finds only fields declared on the class it is called on, so the
                // field is looked up on the platform class rather than on this subclass.
                selectionDivider = NumberPickerClass.getDeclaredField("mSelectionDivider");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if ( selectionDivider != null ) {
            if (context != null) {
                try
                {
                    // Lifts Java access checks so that the following set call can write the field.
                    selectionDivider.setAccessible(true);
                    selectionDivider.set(this, ContextCompat.getDrawable(context, R.drawable.picker_divider_color));
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
