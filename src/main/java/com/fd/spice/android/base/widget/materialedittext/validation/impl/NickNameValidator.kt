/*
 * Validates a nickname as non-empty and at most 25 characters, replacing the default error message
 * with the resource string for whichever limit fails.
 */
package com.fd.spice.android.base.widget.materialedittext.validation.impl

import com.fd.spice.android.base.R
import com.fd.spice.android.base.widget.materialedittext.validation.METValidator
import me.goldze.mvvmhabit.utils.ResUtils

class NickNameValidator : METValidator("昵称为空或超长") {

    private val MAX_LENGHT = 25

    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        if (isEmpty) {
            setErrorMessage(ResUtils.getString(R.string.nickanme_validator_empty))
        }

        if (text.length > MAX_LENGHT) {
            setErrorMessage(ResUtils.getString(R.string.nickanme_validator_exceed_length))
        }

        // A length of 25 passes and 26 fails; the error message alone never decides the result.
        return !isEmpty && text.length <= MAX_LENGHT
    }
}
