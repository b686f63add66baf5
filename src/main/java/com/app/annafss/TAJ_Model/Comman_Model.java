/*
 * Holds the fields Gson reads from the server's JSON replies. It has only getters, so its values
 * are set only by deserialisation. One class serves every reply shape: status and msg, notice
 * text, contact and payment details, min and max values, market rows and bid rows. data nests one
 * more object of the same type and result a list of them, so a reply can carry one record or many;
 * scalar fields are all Strings, so numbers and flags arrive as text.
 */
package com.app.annafss.TAJ_Model;

import java.util.ArrayList;

public class Comman_Model {

    /**
     * Code here compares this with "1": the withdraw notice uses equals, and the Gali bid reply
     * ignores case.
     */
    private String success;
    private String msg;
    private String description;
    private String teligram;
    private String wp_mobile;
    private String mobile;
    private String acc_holder_name;
    private String account_no;
    private String branch;
    private String bank_name;
    private String ifsc_code;
    private String googlepay;
    private String phonepay;
    private String other_upi_status;
    private String upi_id;
    private String acc_name;
    private String acc_no;
    private String qr_code;
    private String type;
    private String min_value;
    private String max_value;
    /**
     * games_name is what GameChartAdapter shows and passes on; game_name is a separate JSON key,
     * so the two spellings cannot stand in for each other.
     */
    private String games_name;
    private String leftdigit;
    private String rightdigit;
    private String open_time;
    private String game_name;
    private String game_type;
    private String digit;
    private String date;
    private String points;
    /**
     * Has the same type as the outer object, so Gson fills it from a nested data object that uses
     * any of these keys.
     */
    private Comman_Model data;
    /**
     * Stays null when the reply has no result key, because nothing here gives it an initial value.
     */
    private ArrayList<Comman_Model> result;

    public String getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getDescription() {
        return description;
    }

    public String getTeligram() {
        return teligram;
    }

    public String getWp_mobile() {
        return wp_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAcc_holder_name() {
        return acc_holder_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getBranch() {
        return branch;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getGooglepay() {
        return googlepay;
    }

    public String getPhonepay() {
        return phonepay;
    }

    public String getOther_upi_status() {
        return other_upi_status;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public String getAcc_name() {
        return acc_name;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getType() {
        return type;
    }

    public String getMin_value() {
        return min_value;
    }

    public String getMax_value() {
        return max_value;
    }

    public String getGames_name() {
        return games_name;
    }

    public String getLeftdigit() {
        return leftdigit;
    }

    public String getRightdigit() {
        return rightdigit;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getDigit() {
        return digit;
    }

    public String getDate() {
        return date;
    }

    public String getPoints() {
        return points;
    }

    public Comman_Model getData() {
        return data;
    }

    public ArrayList<Comman_Model> getResult() {
        // Returns the list itself, so a caller's changes to it show in this object.
        return result;
    }
}
