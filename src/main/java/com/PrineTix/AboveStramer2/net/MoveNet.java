/*
 * Single-method listener that receives a MoveNetBean.
 */
package com.PrineTix.AboveStramer2.net;

import com.PrineTix.AboveStramer2.bean.MoveNetBean;

public interface MoveNet {
    void data(MoveNetBean b);
}
