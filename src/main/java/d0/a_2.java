package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour look-up for the screens.
 */
public class a_2 {

    /**
     * The colour that the given colour resource id names, in the context's theme.
     */
    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
