package n3;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the native ad template's style: its background.
 */
public class a_2 {

    public ColorDrawable a;
}
