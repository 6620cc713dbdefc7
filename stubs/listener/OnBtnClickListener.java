// Stands in for UpdateAppUtils' OnBtnClickListener (package listener), which is not served: told
// of a tap on an update dialog button; returning true means handled, so the default action is
// skipped. Written from the callers.
package listener;

public interface OnBtnClickListener {
    boolean onClick();
}
