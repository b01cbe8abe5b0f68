package d.c.a.a.z;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.selmero.powerwallpaper.R;

public class r extends m {
    public final TextWatcher d_4 =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {
                    c_5.setChecked(!d(r.this));
                }

                @Override
                public void onTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {}
            };
    public final TextInputLayout.OnEditTextAttachedListener e =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    final EditText editText = textInputLayout.getEditText();
                    textInputLayout.setEndIconVisible(true);
                    textInputLayout.setEndIconCheckable(true);
                    c_5.setChecked(!d(r.this));

                    // Make sure to remove the existing listener so we don't end up
                    // attaching multiple
                    // identical listeners.
                    editText.removeTextChangedListener(d_4);
                    editText.addTextChangedListener(d_4);
                }
            };

    public final TextInputLayout.OnEndIconChangedListener f =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(
                        TextInputLayout textInputLayout, int previousIcon) {
                    final EditText editText = textInputLayout.getEditText();
                    // 1 is the password toggle end icon mode.
                    if (editText != null
                            && previousIcon == 1) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        editText.removeTextChangedListener(d_4);
                    }
                }
            };

    public r(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        a_3.setEndIconDrawable(
                c.b.d.a.a.b(b, R.drawable.design_password_eye));
        a_3.setEndIconContentDescription(
                a_3
                        .getResources()
                        .getText(R.string.password_toggle_content_description));
        a_3.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final EditText editText = a_3.getEditText();
                        if (editText == null) {
                            return;
                        }

                        // Retains cursor position before and after switching modes.
                        final int selection = editText.getSelectionEnd();

                        editText.setTransformationMethod(
                                d(r.this)
                                        ? null
                                        : PasswordTransformationMethod.getInstance());

                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                    }
                });
        a_3.addOnEditTextAttachedListener(e);
        a_3.addOnEndIconChangedListener(f);

        // Mask the field if its input type is one of the password variations.
        final EditText editText = a_3.getEditText();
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

    public static boolean d(r delegate) {
        EditText editText = delegate.a_3.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
