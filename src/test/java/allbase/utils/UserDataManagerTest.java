/*
 * Checks that a login saved through RunSupport.storeLogin is read back by a newly constructed
 * UserDataManager, which stands in for an app restart.
 */
package allbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;

import org.junit.Test;

public class UserDataManagerTest extends RunSupport {

    @Test
    public void theStoredUserSurvivesARestart() {
        // Before any login both are null.
        assertNull(new UserDataManager().getUser());
        assertNull(new UserDataManager().getToken());
        UserInfoBean.DataBean user = storeLogin(server.testToken());
        UserDataManager restarted = new UserDataManager();
        // Fields are compared, not identity, since the restarted instance reads its own copy.
        assertEquals(user.getId(), restarted.getUser().getId());
        assertEquals(user.getGame_url(), restarted.getUser().getGame_url());
        assertEquals(server.testToken(), restarted.getToken());
    }
}
