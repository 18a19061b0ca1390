/*
 * Holds one status category, made of a name, an id and a count, together with per-language arrays
 * of drawable resource IDs. Each instance builds its own copy of every array when it is created.
 * The arrays have different lengths: English 10, Hindi, Tamil and Telugu 15, Marathi and Kannada
 * 12, Gujarati 10, Punjabi 5 and Bangla 20. Any index used must therefore stay below the length of
 * the array chosen.
 */
package com.ellara.statussms.model;

import com.ellara.AllLangStatus.R;

public class StatusCategory {
    public String name;
    public int id;
    public int count;

    /**
     * Ten entries; parents appears twice, at index 6 and at index 8.
     */
    public Integer[] englishIcons = {
            R.drawable.attitude, R.drawable.jokes,
            R.drawable.friendship, R.drawable.life,
            R.drawable.love, R.drawable.sad,
            R.drawable.parents, R.drawable.motivational,
            R.drawable.parents, R.drawable.cool
    };

    /**
     * Fifteen icons, the same sequence as tamilIcons and teluguIcons.
     */
    public Integer[] hindiIcons = {
            R.drawable.attitude, R.drawable.sad,
            R.drawable.jokes, R.drawable.love,
            R.drawable.parents, R.drawable.parents,
            R.drawable.friendship, R.drawable.truth,
            R.drawable.life, R.drawable.motivational,
            R.drawable.experience, R.drawable.happiness,
            R.drawable.hope, R.drawable.success,
            R.drawable.time
    };

    /**
     * Twelve entries, so the valid indices run from 0 to 11.
     */
    public Integer[] marathiIcons = {
            R.drawable.attitude, R.drawable.love,
            R.drawable.sad, R.drawable.life,
            R.drawable.motivational,
            R.drawable.friendship, R.drawable.poem,
            R.drawable.jokes, R.drawable.tomane,
            R.drawable.athvan, R.drawable.parents,
            R.drawable.others
    };

    /**
     * Twelve entries; love sits at both 0 and 4, and jokes at both 8 and 11.
     */
    public Integer[] kannadaIcons = {
            R.drawable.love, R.drawable.miss_you,
            R.drawable.flirt, R.drawable.cutelove,
            R.drawable.love, R.drawable.romantic,
            R.drawable.kiss, R.drawable.friendship,
            R.drawable.jokes, R.drawable.morning,
            R.drawable.night, R.drawable.jokes
    };

    /**
     * Ten entries; a trailing comma in an array initializer adds no element, so the length stays
     * 10.
     */
    public Integer[] gujaratiIcons = {
            R.drawable.attitude, R.drawable.love,
            R.drawable.parents, R.drawable.parents,
            R.drawable.friendship,
            R.drawable.truth, R.drawable.life,
            R.drawable.motivational,
            R.drawable.experience, R.drawable.sad,
    };

    public Integer[] tamilIcons = {
            R.drawable.attitude, R.drawable.sad,
            R.drawable.jokes, R.drawable.love,
            R.drawable.parents, R.drawable.parents,
            R.drawable.friendship, R.drawable.truth,
            R.drawable.life, R.drawable.motivational,
            R.drawable.experience, R.drawable.happiness,
            R.drawable.hope, R.drawable.success,
            R.drawable.time
    };

    public Integer[] teluguIcons = {
            R.drawable.attitude, R.drawable.sad,
            R.drawable.jokes, R.drawable.love,
            R.drawable.parents, R.drawable.parents,
            R.drawable.friendship, R.drawable.truth,
            R.drawable.life, R.drawable.motivational,
            R.drawable.experience, R.drawable.happiness,
            R.drawable.hope, R.drawable.success,
            R.drawable.time
    };

    /**
     * Only five entries, so any index from 5 upward throws ArrayIndexOutOfBoundsException.
     */
    public Integer[] punjabiIcons = {
            R.drawable.attitude, R.drawable.sad,
            R.drawable.jokes, R.drawable.love,
            R.drawable.parents
    };

    /**
     * Twenty entries, since the trailing comma adds none; tomane appears at 9, 11 and 15, and love
     * at 1, 7 and 14.
     */
    public Integer[] banglaIcons = {
            R.drawable.attitude,
            R.drawable.love, R.drawable.romantic,
            R.drawable.motivational,
            R.drawable.jokes, R.drawable.friendship,
            R.drawable.jokes, R.drawable.love,
            R.drawable.cool, R.drawable.tomane,
            R.drawable.flirt, R.drawable.tomane,
            R.drawable.hope, R.drawable.success,
            R.drawable.love, R.drawable.tomane,
            R.drawable.sad, R.drawable.time,
            R.drawable.mix, R.drawable.cutelove,
    };

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
