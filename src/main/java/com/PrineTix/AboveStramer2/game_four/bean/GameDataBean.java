/*
 * Read-only holder of the player's game fields qu_name, level, nick_name and uid, each exposed
 * through a getter.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** The player's game data (data.game of the task list). */
public class GameDataBean {
    private String qu_name;
    private int level;
    private String nick_name;
    private String uid;

    public String getQu_name() { return qu_name; }
    public int getLevel() { return level; }
    public String getNick_name() { return nick_name; }
    public String getUid() { return uid; }
}
