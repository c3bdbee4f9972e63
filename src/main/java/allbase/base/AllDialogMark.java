/*
 * Single-method callback; operateMark receives the dialog's AllDilogParams, which declares no
 * fields.
 */
package allbase.base;

/**
 * Told by a dialog when the user acts on it.
 */
public interface AllDialogMark {
    void operateMark(AllDilogParams allDilogParams);
}
