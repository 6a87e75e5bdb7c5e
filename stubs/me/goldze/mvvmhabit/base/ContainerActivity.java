// Stand-in for MVVMHabit's ContainerActivity (fork of goldze/MVVMHabit, not served by any registry):
// the screen that BaseViewModel.a(String canonicalName, Bundle) opens; it shows the named support
// fragment, with the bundle as its arguments, as its whole content.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class ContainerActivity extends AppCompatActivity {
    static final String FRAGMENT = "fragment";
    static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            if (name == null) {
                finish();
                return;
            }
            Fragment fragment = Fragment.instantiate(this, binaryName(name), getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /** The loadable name of a class given by its canonical name (nested classes use '$'). */
    private String binaryName(String canonicalName) {
        String name = canonicalName;
        while (true) {
            try {
                Class.forName(name, false, getClassLoader());
                return name;
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0) {
                    return canonicalName;
                }
                name = name.substring(0, dot) + '$' + name.substring(dot + 1);
            }
        }
    }
}
