// Stand-in for AndroidX AppCompatActivity under its real name. All of it lives in
// androidx.appcompat.app.m (its obfuscated name); this class only extends it.
package androidx.appcompat.app;

public class AppCompatActivity extends m {
}
