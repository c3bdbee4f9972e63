/*
 * Mutable pair of an int mark and a payload of type T. BasePresenter copies the NetRequest's mark
 * into it, so a screen running several requests can tell their answers apart.
 */
package allbase.base;

/**
 * An event on EventBus and a presenter result: a mark telling what it is and a payload.
 */
public class AllPrames<T> {
    private int mark;
    private T t;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
