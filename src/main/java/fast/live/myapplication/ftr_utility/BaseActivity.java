/*
 * Empty abstract AppCompatActivity subclass that activities can extend; it adds no behaviour.
 */
package fast.live.myapplication.ftr_utility;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
