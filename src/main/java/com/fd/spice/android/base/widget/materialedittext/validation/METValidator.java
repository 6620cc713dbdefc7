/*
 * Base for input validators: a subclass decides in isValid from the text and its emptiness, and
 * the message can be replaced after construction.
 */
package com.fd.spice.android.base.widget.materialedittext.validation;

/**
 * 输入校验器：isValid 不通过时显示 errorMessage
 */
public abstract class METValidator {

    private String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
