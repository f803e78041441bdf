package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base activity of every screen.
 */
public class h_2 extends AppCompatActivity {
}
