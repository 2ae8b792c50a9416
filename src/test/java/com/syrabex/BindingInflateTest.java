package com.syrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.databinding.DialogMenuBinding;

/**
 * Every view-binding class of the build inflates its layout under the app's theme: the layout holds
 * each view the binding looks up, with the id and type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BindingInflateTest {

    /** The app's screens are BaseActivitys (ChatEditView refuses any other host). */
    public static class TestActivity extends BaseActivity<DialogMenuBinding> {
        @Override
        protected void initViews() {
        }

        @Override
        public void iBaseViewShowLoading() {
        }

        @Override
        public void iBaseViewHideLoading() {
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(com.syrabex.mobile.R.style.AppTheme);
        // inside a started activity, as the app inflates them (the web views take the top activity)
        AppCompatActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        File root = new File(DialogMenuBinding.class.getResource("DialogMenuBinding.class").toURI());
        for (String ignored : DialogMenuBinding.class.getName().split("\\.")) {
            root = root.getParentFile();
        }
        List<String> names = new ArrayList<>();
        collect(root, root, names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout's binding inflates only into a parent
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                if (binding.getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(names.size() > 100);
        assertEquals("", String.join("\n", failures));
    }

    private static void collect(File root, File dir, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(root, file, names);
            } else if (file.getName().endsWith("Binding.class") && file.getPath().contains(File.separator + "databinding" + File.separator)) {
                String path = root.toURI().relativize(file.toURI()).getPath();
                names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
