package allbase.base;

/**
 * What a dialog hands to its AllDialogMark.
 */
public class AllDilogParams {
}
