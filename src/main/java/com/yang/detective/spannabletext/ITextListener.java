package com.yang.detective.spannabletext;

/**
 * Receives the url of the title the user tapped in a SpannableText.
 */
public interface ITextListener {
    void onClickText(String url);
}
