/*
 * Binds the views of the live_dialog_lucky_disc layout resource to typed final fields, so callers
 * reach each child without doing their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. Bind looks up forty-five children by id, one after another, and passes
 * them with the root to the private constructor once all are found. A single missing id stops the
 * chain and ends in a NullPointerException naming that id, so a binding object exists only when
 * every field is non-null. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * A view binding class for the layout live_dialog_lucky_disc.xml
 */
public final class LiveDialogLuckyDiscBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view that bind was called with, kept private and exposed only through getRoot. It is the
   * same object the children were found under, so every field belongs to this one tree.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Each public field from here down is final, set once by the constructor, and non-null, because
   * bind refuses to build a binding when any lookup returns null. When the layout gains or loses
   * an id, keep the field, its constructor parameter, its lookup in bind and the argument list
   * there in step.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLoss;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMyLoss;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWin;

  @NonNull
  public final android.widget.EditText etPeopleNum;

  @NonNull
  public final android.widget.EditText etTokenNum;

  @NonNull
  public final android.widget.FrameLayout flUsers;

  @NonNull
  public final android.widget.ImageView ivBubble;

  @NonNull
  public final android.widget.ImageView ivChangePeople;

  @NonNull
  public final android.widget.ImageView ivChangeToken;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivDiscBg;

  @NonNull
  public final android.widget.ImageView ivHint;

  @NonNull
  public final android.widget.ImageView ivHintClose;

  @NonNull
  public final android.widget.ImageView ivLossIcon;

  @NonNull
  public final android.widget.ImageView ivLossUser;

  @NonNull
  public final android.widget.ImageView ivMinimize;

  @NonNull
  public final android.widget.ImageView ivMyLossIcon;

  @NonNull
  public final android.widget.ImageView ivMyLossUser;

  @NonNull
  public final android.widget.ImageView ivUserFrame;

  @NonNull
  public final android.widget.ImageView ivWinIcon;

  @NonNull
  public final android.widget.ImageView ivWinUser;

  @NonNull
  public final android.widget.LinearLayout llChangePeople;

  @NonNull
  public final android.widget.LinearLayout llChangeToken;

  @NonNull
  public final android.widget.LinearLayout llLuckyDiscToken;

  @NonNull
  public final android.widget.LinearLayout llPeopleNum;

  @NonNull
  public final android.widget.TextView tvCreate;

  @NonNull
  public final android.widget.TextView tvHintDes;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvLossUser;

  @NonNull
  public final android.widget.TextView tvMyLossContinue;

  @NonNull
  public final android.widget.TextView tvMyLossOut;

  @NonNull
  public final android.widget.TextView tvMyLossUser;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvShowPeople;

  @NonNull
  public final android.widget.TextView tvShowToken;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvWinUser;

  /**
   * The fields from here on are typed as plain View, so bind accepts any view class under these
   * ids, and callers must cast to reach subclass methods.
   */
  @NonNull
  public final android.view.View vBottom;

  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final android.view.View vLine2;

  @NonNull
  public final android.view.View vPeopleAdd;

  @NonNull
  public final android.view.View vPeopleRemove;

  @NonNull
  public final android.view.View vTokenAdd;

  @NonNull
  public final android.view.View vTokenRemove;

  /**
   * Private, so the only way to get a binding is through bind, directly or via inflate. The
   * parameter order must match the argument list at the end of bind: many parameters share a type,
   * so swapping two of the same type still compiles and binds the wrong view.
   */
  private LiveDialogLuckyDiscBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clHint,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clLoss,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMyLoss,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clWin,
      @NonNull android.widget.EditText etPeopleNum, @NonNull android.widget.EditText etTokenNum,
      @NonNull android.widget.FrameLayout flUsers, @NonNull android.widget.ImageView ivBubble,
      @NonNull android.widget.ImageView ivChangePeople,
      @NonNull android.widget.ImageView ivChangeToken, @NonNull android.widget.ImageView ivClose,
      @NonNull android.widget.ImageView ivDiscBg, @NonNull android.widget.ImageView ivHint,
      @NonNull android.widget.ImageView ivHintClose, @NonNull android.widget.ImageView ivLossIcon,
      @NonNull android.widget.ImageView ivLossUser, @NonNull android.widget.ImageView ivMinimize,
      @NonNull android.widget.ImageView ivMyLossIcon, @NonNull android.widget.ImageView ivMyLossUser,
      @NonNull android.widget.ImageView ivUserFrame, @NonNull android.widget.ImageView ivWinIcon,
      @NonNull android.widget.ImageView ivWinUser,
      @NonNull android.widget.LinearLayout llChangePeople,
      @NonNull android.widget.LinearLayout llChangeToken,
      @NonNull android.widget.LinearLayout llLuckyDiscToken,
      @NonNull android.widget.LinearLayout llPeopleNum, @NonNull android.widget.TextView tvCreate,
      @NonNull android.widget.TextView tvHintDes, @NonNull android.widget.TextView tvJoin,
      @NonNull android.widget.TextView tvLossUser,
      @NonNull android.widget.TextView tvMyLossContinue,
      @NonNull android.widget.TextView tvMyLossOut, @NonNull android.widget.TextView tvMyLossUser,
      @NonNull android.widget.TextView tvRule, @NonNull android.widget.TextView tvShowPeople,
      @NonNull android.widget.TextView tvShowToken, @NonNull android.widget.TextView tvStart,
      @NonNull android.widget.TextView tvWinUser, @NonNull android.view.View vBottom,
      @NonNull android.view.View vLine, @NonNull android.view.View vLine2,
      @NonNull android.view.View vPeopleAdd, @NonNull android.view.View vPeopleRemove,
      @NonNull android.view.View vTokenAdd, @NonNull android.view.View vTokenRemove) {
    // Plain stores with no checks; non-null is guaranteed by bind, which reaches this constructor
    // only after all forty-five lookups succeed.
    this.rootView = rootView;
    this.clHint = clHint;
    this.clLoss = clLoss;
    this.clMyLoss = clMyLoss;
    this.clWin = clWin;
    this.etPeopleNum = etPeopleNum;
    this.etTokenNum = etTokenNum;
    this.flUsers = flUsers;
    this.ivBubble = ivBubble;
    this.ivChangePeople = ivChangePeople;
    this.ivChangeToken = ivChangeToken;
    this.ivClose = ivClose;
    this.ivDiscBg = ivDiscBg;
    this.ivHint = ivHint;
    this.ivHintClose = ivHintClose;
    this.ivLossIcon = ivLossIcon;
    this.ivLossUser = ivLossUser;
    this.ivMinimize = ivMinimize;
    this.ivMyLossIcon = ivMyLossIcon;
    this.ivMyLossUser = ivMyLossUser;
    this.ivUserFrame = ivUserFrame;
    this.ivWinIcon = ivWinIcon;
    this.ivWinUser = ivWinUser;
    this.llChangePeople = llChangePeople;
    this.llChangeToken = llChangeToken;
    this.llLuckyDiscToken = llLuckyDiscToken;
    this.llPeopleNum = llPeopleNum;
    this.tvCreate = tvCreate;
    this.tvHintDes = tvHintDes;
    this.tvJoin = tvJoin;
    this.tvLossUser = tvLossUser;
    this.tvMyLossContinue = tvMyLossContinue;
    this.tvMyLossOut = tvMyLossOut;
    this.tvMyLossUser = tvMyLossUser;
    this.tvRule = tvRule;
    this.tvShowPeople = tvShowPeople;
    this.tvShowToken = tvShowToken;
    this.tvStart = tvStart;
    this.tvWinUser = tvWinUser;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vPeopleAdd = vPeopleAdd;
    this.vPeopleRemove = vPeopleRemove;
    this.vTokenAdd = vTokenAdd;
    this.vTokenRemove = vTokenRemove;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; use
   * the three-argument form when the surrounding container's params matter.
   */
  @NonNull
  public static LiveDialogLuckyDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is used directly to add the root;
   * with false, parent may be null.
   */
  @NonNull
  public static LiveDialogLuckyDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. A non-null parent still lets the
    // inflater build matching layout params for the root, and the explicit addView below then
    // attaches it. As a result, the view returned here is always the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.live_dialog_lucky_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when an id is missing the exception is thrown
    // only after the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout, whether it came from inflate or elsewhere.
   * It keeps no reference besides the returned binding and can be called again on the same root to
   * get a binding over the same views, as long as the tree has not changed.
   */
  @NonNull
  public static LiveDialogLuckyDiscBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if clHint is found but clLoss is not, the break after the clLoss lookup leaves id
    // at R.id.clLoss, so that name is reported even if later ids are missing too.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the earliest in this
      // sequence is named; correcting that one reveals the next on the following run.
      id = R.id.clHint;
      // findChildViewById is generic, so this assignment casts the found view to the local's type.
      // A view of another class under this id throws ClassCastException here instead of breaking
      // out to the missing-id path.
      androidx.constraintlayout.widget.ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clLoss;
      androidx.constraintlayout.widget.ConstraintLayout clLoss = ViewBindings.findChildViewById(rootView, id);
      if (clLoss == null) {
        break missingId;
      }

      id = R.id.clMyLoss;
      androidx.constraintlayout.widget.ConstraintLayout clMyLoss = ViewBindings.findChildViewById(rootView, id);
      if (clMyLoss == null) {
        break missingId;
      }

      id = R.id.clWin;
      androidx.constraintlayout.widget.ConstraintLayout clWin = ViewBindings.findChildViewById(rootView, id);
      if (clWin == null) {
        break missingId;
      }

      id = R.id.etPeopleNum;
      android.widget.EditText etPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (etPeopleNum == null) {
        break missingId;
      }

      id = R.id.etTokenNum;
      android.widget.EditText etTokenNum = ViewBindings.findChildViewById(rootView, id);
      if (etTokenNum == null) {
        break missingId;
      }

      id = R.id.flUsers;
      android.widget.FrameLayout flUsers = ViewBindings.findChildViewById(rootView, id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      android.widget.ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivChangePeople;
      android.widget.ImageView ivChangePeople = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePeople == null) {
        break missingId;
      }

      id = R.id.ivChangeToken;
      android.widget.ImageView ivChangeToken = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeToken == null) {
        break missingId;
      }

      id = R.id.ivClose;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiscBg;
      android.widget.ImageView ivDiscBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscBg == null) {
        break missingId;
      }

      id = R.id.ivHint;
      android.widget.ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivHintClose;
      android.widget.ImageView ivHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.ivLossIcon;
      android.widget.ImageView ivLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLossIcon == null) {
        break missingId;
      }

      id = R.id.ivLossUser;
      android.widget.ImageView ivLossUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLossUser == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      android.widget.ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.ivMyLossIcon;
      android.widget.ImageView ivMyLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLossIcon == null) {
        break missingId;
      }

      id = R.id.ivMyLossUser;
      android.widget.ImageView ivMyLossUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLossUser == null) {
        break missingId;
      }

      id = R.id.ivUserFrame;
      android.widget.ImageView ivUserFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFrame == null) {
        break missingId;
      }

      id = R.id.ivWinIcon;
      android.widget.ImageView ivWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWinIcon == null) {
        break missingId;
      }

      id = R.id.ivWinUser;
      android.widget.ImageView ivWinUser = ViewBindings.findChildViewById(rootView, id);
      if (ivWinUser == null) {
        break missingId;
      }

      id = R.id.llChangePeople;
      android.widget.LinearLayout llChangePeople = ViewBindings.findChildViewById(rootView, id);
      if (llChangePeople == null) {
        break missingId;
      }

      id = R.id.llChangeToken;
      android.widget.LinearLayout llChangeToken = ViewBindings.findChildViewById(rootView, id);
      if (llChangeToken == null) {
        break missingId;
      }

      id = R.id.llLuckyDiscToken;
      android.widget.LinearLayout llLuckyDiscToken = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyDiscToken == null) {
        break missingId;
      }

      id = R.id.llPeopleNum;
      android.widget.LinearLayout llPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      android.widget.TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvHintDes;
      android.widget.TextView tvHintDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDes == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      android.widget.TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLossUser;
      android.widget.TextView tvLossUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLossUser == null) {
        break missingId;
      }

      id = R.id.tvMyLossContinue;
      android.widget.TextView tvMyLossContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLossContinue == null) {
        break missingId;
      }

      id = R.id.tvMyLossOut;
      android.widget.TextView tvMyLossOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLossOut == null) {
        break missingId;
      }

      id = R.id.tvMyLossUser;
      android.widget.TextView tvMyLossUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLossUser == null) {
        break missingId;
      }

      id = R.id.tvRule;
      android.widget.TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShowPeople;
      android.widget.TextView tvShowPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPeople == null) {
        break missingId;
      }

      id = R.id.tvShowToken;
      android.widget.TextView tvShowToken = ViewBindings.findChildViewById(rootView, id);
      if (tvShowToken == null) {
        break missingId;
      }

      id = R.id.tvStart;
      android.widget.TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWinUser;
      android.widget.TextView tvWinUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWinUser == null) {
        break missingId;
      }

      // From here on the locals are plain View, so these lookups can fail only by returning null.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vPeopleAdd;
      View vPeopleAdd = ViewBindings.findChildViewById(rootView, id);
      if (vPeopleAdd == null) {
        break missingId;
      }

      id = R.id.vPeopleRemove;
      View vPeopleRemove = ViewBindings.findChildViewById(rootView, id);
      if (vPeopleRemove == null) {
        break missingId;
      }

      id = R.id.vTokenAdd;
      View vTokenAdd = ViewBindings.findChildViewById(rootView, id);
      if (vTokenAdd == null) {
        break missingId;
      }

      // Last lookup; falling through to the return below means all forty-five children were found
      // non-null.
      id = R.id.vTokenRemove;
      View vTokenRemove = ViewBindings.findChildViewById(rootView, id);
      if (vTokenRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child lookup, so a root of another
      // class passes all lookups and only then throws ClassCastException.
      return new LiveDialogLuckyDiscBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clHint, clLoss, clMyLoss, clWin, etPeopleNum, etTokenNum, flUsers, ivBubble,
          ivChangePeople, ivChangeToken, ivClose, ivDiscBg, ivHint, ivHintClose, ivLossIcon,
          ivLossUser, ivMinimize, ivMyLossIcon, ivMyLossUser, ivUserFrame, ivWinIcon, ivWinUser,
          llChangePeople, llChangeToken, llLuckyDiscToken, llPeopleNum, tvCreate, tvHintDes, tvJoin,
          tvLossUser, tvMyLossContinue, tvMyLossOut, tvMyLossUser, tvRule, tvShowPeople,
          tvShowToken, tvStart, tvWinUser, vBottom, vLine, vLine2, vPeopleAdd, vPeopleRemove,
          vTokenAdd, vTokenRemove);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns
    // that integer into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, so a caller can never end up holding one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
