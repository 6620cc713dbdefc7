// Stands in for UpdateAppUtils' OnInitUiListener (package listener), which is not served: told
// the update dialog's view once it is built. Written from the callers.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
