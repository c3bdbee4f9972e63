/*
 * Holds code, message and an untyped data, with no getters.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

/** Answer of GET /api/game/jiuzhou: the game's url and the player's game data. */
public class GameInfoBean {
    private String code;
    private String message;
    private Object data;
}
