package com.syrabex.libservice.helper.atUser;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewTiktokControllerBinding;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.AtUserBasic;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the "@nickname " mentions of an input: the mentioned nicknames and user ids (same index in
 * both lists), each mention marked in the text by an AtUserColorSpan.
 */
public class AtUserHelper {

    private final Context context;
    private final List<String> nicknames = new ArrayList<>();
    private final List<Long> userIds = new ArrayList<>();

    public AtUserHelper(Context context) {
        this.context = context;
    }

    public List<String> getNicknames() {
        return nicknames;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    /**
     * Keeps the cursor out of a mention: a cursor placed inside one is moved to its end.
     */
    public void bindInput(SelectionEditText editText) {
        editText.setOnSelectionChangedListener((selStart, selEnd) -> {
            Editable text = editText.getText();
            if (text == null || selStart != selEnd) {
                return;
            }
            for (AtUserColorSpan span : text.getSpans(0, text.length(), AtUserColorSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (selStart > start && selStart < end) {
                    editText.setSelection(end);
                    return;
                }
            }
        });
    }

    /**
     * The number of "@" in the text, i.e. the index the next mention would take.
     */
    public int findMentionIndex(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '@') {
                count++;
            }
        }
        return count;
    }

    /**
     * True when the edit removed an "@".
     */
    public boolean isMentionRemoved(String beforeText, String afterText) {
        return findMentionIndex(afterText) < findMentionIndex(beforeText);
    }

    /**
     * True when the edit typed an "@" just before the cursor.
     */
    public boolean isMentionStarted(String beforeText, String afterText, int selectionEnd) {
        return afterText.length() > beforeText.length()
                && selectionEnd > 0 && selectionEnd <= afterText.length()
                && afterText.charAt(selectionEnd - 1) == '@';
    }

    /**
     * Inserts "@nickname " in the given color at the cursor and records the user. When the mention was
     * typed (fromButton false), the "@" and the name typed after it are replaced.
     */
    public void insertMention(EditText editText, String nickname, String userId, TextWatcher watcher, int color, boolean fromButton) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        editText.removeTextChangedListener(watcher);
        int end = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        int start = end;
        if (!fromButton) {
            int at = text.toString().lastIndexOf('@', end - 1);
            if (at >= 0) {
                start = at;
            }
        }
        String mention = "@" + nickname;
        text.replace(start, end, mention + " ");
        AtUserColorSpan span = new AtUserColorSpan(color);
        span.setUserId(userId);
        span.setName(nickname);
        span.setText(mention);
        text.setSpan(span, start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(start + mention.length() + 1);
        nicknames.add(nickname);
        userIds.add(Long.parseLong(userId));
        editText.addTextChangedListener(watcher);
    }

    /**
     * After a deletion, a mention of which only a part is left is deleted whole and its user dropped.
     * Returns true when a mention was removed.
     */
    public boolean removeDeletedMentions(EditText editText, TextWatcher watcher, CharSequence beforeText, CharSequence afterText,
                                         Editable s, int selectionStart, int selectionEnd) {
        if (afterText.length() >= beforeText.length()) {
            return false;
        }
        boolean removed = false;
        editText.removeTextChangedListener(watcher);
        for (AtUserColorSpan span : s.getSpans(0, s.length(), AtUserColorSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (start >= 0 && end >= start && s.subSequence(start, end).toString().equals(span.getText())) {
                continue;
            }
            s.removeSpan(span);
            if (start >= 0 && end > start) {
                s.delete(start, end);
            }
            int index = nicknames.indexOf(span.getName());
            if (index >= 0) {
                nicknames.remove(index);
                userIds.remove(index);
            }
            removed = true;
        }
        editText.addTextChangedListener(watcher);
        return removed;
    }

    /**
     * Marks every "@nickname" of the mentioned users in text with an AtUserColorSpan and a click
     * that opens that user's home. In the expanded title (isExpanded) a click on the rest of the
     * text folds it back, the reverse of TikTokView's imgUnfold click.
     */
    public CharSequence buildAtUserText(List<AtUserBasic> atUsers, String text, boolean isExpanded,
                                        ViewTiktokControllerBinding binding) {
        SpannableString spannable = new SpannableString(text);
        if (isExpanded) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    binding.tvExpandContent.setVisibility(View.GONE);
                    binding.tvTitleFold.setVisibility(View.VISIBLE);
                    binding.imgUnfold.setVisibility(View.VISIBLE);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int color = ContextCompat.getColor(context, R.color.white);
        for (AtUserBasic user : atUsers) {
            String mention = "@" + user.getNickname();
            int start = text.indexOf(mention);
            while (start >= 0) {
                int end = start + mention.length();
                AtUserColorSpan colorSpan = new AtUserColorSpan(color);
                colorSpan.setUserId(String.valueOf(user.getUserId()));
                colorSpan.setName(user.getNickname());
                colorSpan.setText(mention);
                spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                long userId = user.getUserId();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppRouter.openUserHome(userId);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setFakeBoldText(true);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(mention, end);
            }
        }
        return spannable;
    }
}
