/*
 * Binds the user_activity_guild_join layout to a binding that exposes its LinearLayout root and
 * fourteen child views: an EditText, an ImageView, four LinearLayouts and eight TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so every field of an instance is non-null.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserActivityGuildJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGuildId;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout layoutInstructions;

  @NonNull
  public final LinearLayout layoutJoin;

  @NonNull
  public final LinearLayout layoutJoinSuccess;

  @NonNull
  public final LinearLayout layoutLeader;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvJoinGuildId;

  @NonNull
  public final TextView tvJoinGuildName;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWaring;

  private UserActivityGuildJoinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGuildId, @NonNull ImageView imgClear,
      @NonNull LinearLayout layoutInstructions, @NonNull LinearLayout layoutJoin,
      @NonNull LinearLayout layoutJoinSuccess, @NonNull LinearLayout layoutLeader,
      @NonNull TextView tvGuildId, @NonNull TextView tvGuildName, @NonNull TextView tvJoinGuildId,
      @NonNull TextView tvJoinGuildName, @NonNull TextView tvJoinTime, @NonNull TextView tvNum,
      @NonNull TextView tvSubmit, @NonNull TextView tvWaring) {
    // Fields are assigned once here and never change, so a binding always refers to the views it
    // was built from.
    this.rootView = rootView;
    this.etGuildId = etGuildId;
    this.imgClear = imgClear;
    this.layoutInstructions = layoutInstructions;
    this.layoutJoin = layoutJoin;
    this.layoutJoinSuccess = layoutJoinSuccess;
    this.layoutLeader = layoutLeader;
    this.tvGuildId = tvGuildId;
    this.tvGuildName = tvGuildName;
    this.tvJoinGuildId = tvJoinGuildId;
    this.tvJoinGuildName = tvJoinGuildName;
    this.tvJoinTime = tvJoinTime;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvWaring = tvWaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGuildJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGuildJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.user_activity_guild_join, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGuildJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etGuildId;
      // The assignment fixes the generic return type, so a view with this id that is not an
      // EditText throws ClassCastException here.
      EditText etGuildId = ViewBindings.findChildViewById(rootView, id);
      if (etGuildId == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.layoutInstructions;
      // The four LinearLayout children are looked up the same way as the root's other descendants;
      // being the same class as the root does not affect the lookup.
      LinearLayout layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      LinearLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.layoutJoinSuccess;
      LinearLayout layoutJoinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinSuccess == null) {
        break missingId;
      }

      id = R.id.layoutLeader;
      LinearLayout layoutLeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeader == null) {
        break missingId;
      }

      id = R.id.tvGuildId;
      // The layout must give tvGuildId and tvJoinGuildId separate ids; each lookup is independent
      // and expects its own view.
      TextView tvGuildId = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildId == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tvJoinGuildId;
      TextView tvJoinGuildId = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGuildId == null) {
        break missingId;
      }

      id = R.id.tvJoinGuildName;
      TextView tvJoinGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGuildName == null) {
        break missingId;
      }

      id = R.id.tvJoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWaring;
      // Worked case: if tvSubmit and tvWaring were both missing, the break at tvSubmit fires
      // first, so tvWaring's absence would only be reported once tvSubmit was restored.
      TextView tvWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvWaring == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new UserActivityGuildJoinBinding((LinearLayout) rootView, etGuildId, imgClear,
          layoutInstructions, layoutJoin, layoutJoinSuccess, layoutLeader, tvGuildId, tvGuildName,
          tvJoinGuildId, tvJoinGuildName, tvJoinTime, tvNum, tvSubmit, tvWaring);
    }
    // The resource name gives the id in package:type/entry form; if the id is not found,
    // getResourceName throws Resources.NotFoundException rather than returning the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
