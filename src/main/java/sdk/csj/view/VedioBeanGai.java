/*
 * Has setters only, so its two strings are read back only through serialization.
 */
package sdk.csj.view;

/**
 * Reward name and amount, sent as JSON in a reward video's media extra.
 */
public class VedioBeanGai {
    private String reward_name;
    /**
     * A String, not a number, so the JSON carries the amount quoted.
     */
    private String reward_amount;

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }
}
