/*
 * Hosts a GameBetFragment in a full-screen, transparent, bottom-anchored dialog and signals the
 * room through RxBus when a game starts and ends. The arguments live in a Bundle, so a re-created
 * dialog reads the same sourceType and gameId in onStart. onStart registers with RxBus and posts
 * gameId on "tag_room_game_start". A post on "tag_room_game_cancel" closes the dialog, and
 * onDismiss unregisters and posts "tag_room_game_end".
 */
package com.syrabex.applive.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.fragments.GameBetFragment;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

public class GameBetDialog extends DialogFragment implements ActivityUtil.IGamePage {

    private int gameId;
    private int sourceType;

    /**
     * Used by the framework when it re-creates the dialog; the arguments come back from the Bundle.
     */
    public GameBetDialog() {
    }

    /**
     * The values go into the arguments rather than into fields, since onStart reads them back from
     * there.
     */
    public GameBetDialog(int sourceType, int gameId) {
        Bundle args = new Bundle();
        args.putInt("sourceType", sourceType);
        args.putInt("gameId", gameId);
        setArguments(args);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unregistering before posting the end event keeps this dialog from receiving further bus
        // events.
        RxBus.get().unregister(this);
        RxBus.get().post("", "tag_room_game_end");
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireArguments throws when no arguments exist, so the no-argument constructor relies
        // on the framework restoring the Bundle.
        sourceType = requireArguments().getInt("sourceType");
        gameId = requireArguments().getInt("gameId");
        GameBetFragment fragment = new GameBetFragment();
        fragment.setSourceType(sourceType);
        // Added only while flContent holds none, so a restart keeps the one fragment. The commit
        // allows state loss because onStart can run after state is saved.
        if (getChildFragmentManager().findFragmentById(R.id.flContent) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.flContent, fragment).commitAllowingStateLoss();
        }
        // A tap on the root view that no child consumes closes the dialog.
        getView().setOnClickListener(v -> dismiss());

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(com.syrabex.libbase.R.style.BottomToUpAnim);
        // Removing the decor padding and using MATCH_PARENT for both sides lets the layout fill
        // the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // Registration happens on each onStart and is undone in onDismiss.
        RxBus.get().register(this);
        RxBus.get().post(gameId, "tag_room_game_start");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_dialog_fragment_game_bet, container, false);
    }

    @Subscribe(tag = "tag_room_game_cancel", mode = ThreadMode.MAIN)
    public void onRoomGameStart(Object roomGameDto) {
        dismiss();
    }
}
