/* Shim: minified name of androidx.appcompat.app.AppCompatActivity (o = getSupportFragmentManager). */
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
    public c.l.b.c0 o() {
        return new c.l.b.c0(getSupportFragmentManager());
    }
}
