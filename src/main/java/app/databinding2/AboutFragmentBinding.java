/*
 * Base binding for the about screen. inflate turns the fragment_about layout into a binding object
 * through the data binding library's default component. The concrete subclass finds the views and
 * supplies them to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordavo.anothernote.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAppChangeLog, CardView cvAppInfo, ImageView ivAppIcon, ScrollView scrollView2,
      TextView tvAppName, TextView tvAppVersion, TextView tvChangelog, TextView tvCopyright,
      TextView tvV100, TextView tvV100Changes, TextView tvV101, TextView tvV101Changes) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding the library creates for fragment_about, and the cast
    // expects that to be this type. With attachToRoot false the caller decides where the inflated
    // view goes.
    return (AboutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
