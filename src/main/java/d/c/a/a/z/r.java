package d.c.a.a.z;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;
import com.selmero.powerwallpaper.R;

public class r extends EndIconDelegate {
    public final TextWatcher textWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {
                    endIconView.setChecked(!hasPasswordTransformation(r.this));
                }

                @Override
                public void onTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {}
            };
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    final EditText editText = textInputLayout.getEditText();
                    textInputLayout.setEndIconVisible(true);
                    textInputLayout.setEndIconCheckable(true);
                    endIconView.setChecked(!hasPasswordTransformation(r.this));

                    // Make sure to remove the existing listener so we don't end up
                    // attaching multiple
                    // identical listeners.
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                }
            };

    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(
                        TextInputLayout textInputLayout, int previousIcon) {
                    final EditText editText = textInputLayout.getEditText();
                    if (editText != null
                            && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        editText.removeTextChangedListener(textWatcher);
                    }
                }
            };

    public r(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(
                textInputLayout
                        .getResources()
                        .getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }

                        // Retains cursor position before and after switching modes.
                        final int selection = editText.getSelectionEnd();

                        editText.setTransformationMethod(
                                hasPasswordTransformation(r.this)
                                        ? null
                                        : PasswordTransformationMethod.getInstance());

                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                    }
                });
        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(onEndIconChangedListener);

        // Mask the field if its input type is one of the password variations.
        final EditText editText = textInputLayout.getEditText();
        boolean isPasswordType =
                editText != null
                        && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType()
                        == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        if (isPasswordType) {
            // If it's one of the above masked transformations, secure the field.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public static boolean hasPasswordTransformation(r delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
