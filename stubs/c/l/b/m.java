/* Shim: minified name of androidx.fragment.app.Fragment (P = onCreateView, R = onDestroyView,
 * e0 = onViewCreated, I = its called flag, l_2 = its arguments, j = getContext,
 * x = getResources, k0 = requireContext); hands on to the real Fragment. */
package c.l.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class m extends Fragment {
    public boolean I;
    public Bundle l_2;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void R() {
        I = true;
    }

    public void e0(View view, Bundle savedInstanceState) {
    }

    public Context j() {
        return getContext();
    }

    public Resources x() {
        return getResources();
    }

    public Context k0() {
        return requireContext();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        l_2 = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        e0(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        R();
    }
}
