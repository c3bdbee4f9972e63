/*
 * Task list answer: data carries a head image and the list of level tasks that RedLevelAdapter and
 * GradeRedpackAdapter display.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import java.util.List;

/** Answer of GET /api/game/jiuzhou/task: the level red packets ("0" locked, "1" claimable, "2" claimed). */
public class GameTaskbean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String headimg;
        private List<TaskBean> task;

        public String getHeadimg() { return headimg; }
        public List<TaskBean> getTask() { return task; }

        /**
         * One level task; status is a string that RedLevelAdapter matches against "1" and "0", and
         * play_time is in seconds, as formatPlayTime reads it.
         */
        public static class TaskBean {
            private int level;
            private String status;
            private int play_time;
            private TaskLogBean task_log;

            public int getLevel() { return level; }
            public String getStatus() { return status; }
            public int getPlay_time() { return play_time; }
            public TaskLogBean getTask_log() { return task_log; }

            /**
             * Record attached to a task, with a nickname, an image and a price, all as strings.
             */
            public static class TaskLogBean {
                private String nickname;
                private String heardimg;
                private String price;

                public String getNickname() { return nickname; }
                public String getHeardimg() { return heardimg; }
                public String getPrice() { return price; }
            }
        }
    }
}
