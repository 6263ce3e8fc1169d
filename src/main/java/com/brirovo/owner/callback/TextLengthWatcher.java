/*
 * TextWatcher that acts after each edit of the EditText it is registered on. It writes a character
 * count into countView and enables an optional submit view only while the text is non-empty. It
 * also reports the length to an optional LengthListener and cuts input that goes beyond maxLength.
 */
package com.brirovo.owner.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class TextLengthWatcher implements TextWatcher {
    private TextView countView;
    private TextView submitView;//按钮控件
    private EditText editText;
    private int maxLength = 140;
    private CharSequence lastText;
    private int selectionStart;
    private int selectionEnd;
    /**
     * With countDown true, as set here, countView shows the characters left rather than the
     * characters typed.
     */
    private boolean countDown = true;
    private boolean hasButton = false;//默认情况下按钮不存在
    private LengthListener listener;

    /**
     * @param editText 输入框
     * @param countView 计数文字
     * @param maxLength 最大输入字符个数
     */
    public TextLengthWatcher(EditText editText, TextView countView, int maxLength){
        this.editText = editText;
        this.countView = countView;
        this.maxLength = maxLength;
    }

    /**
     * This constructor sets hasButton, so afterTextChanged toggles submitView; the other
     * constructor leaves it false and submitView null.
     */
    public TextLengthWatcher(EditText editText, TextView countView,TextView submitView, int maxLength){
        this.editText = editText;
        this.countView = countView;
        this.submitView = submitView;
        this.maxLength = maxLength;
        hasButton=true;//若创建需要传入按钮的监听，则置标志位为true
    }

    public void setListener(LengthListener listener) {
        this.listener = listener;
    }

    public interface LengthListener{
        void onCountChanged(int length);
    }


    //编辑框内容改变前调用
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //内容改变时调用
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }

    //内容改变后调用
    @Override
    public void afterTextChanged(Editable s) {
        int count = countDown ? maxLength - s.length() : s.length();
        //通过标志位判断按钮是否需要被赋予无效性
        if(hasButton){
            if (s.length()==0){//若字符长度为0则按钮不可用
                submitView.setEnabled(false);
            } else submitView.setEnabled(true);
        }

        // The listener gets the raw length while countView gets the remaining count: with
        // maxLength 140 and 30 characters, the listener sees 30 and countView shows "110".
        if (listener != null) {
            listener.onCountChanged(s.length());
        }
        countView.setText("" + count);

        // 超过最大长度，则截断后面多余的字符
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        // lastText is the text recorded by onTextChanged for the same edit; setText below notifies
        // the watchers again, so this method reruns on the shortened text and refreshes the count.
        if (lastText.length() > maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }
}
