/*
 * An immutable LiveEvent that carries release choices: the number of people, plus education and
 * work experience, each as a code with its display value. It also carries a dismiss flag. Every
 * field is set once in the constructor and only read through getters afterwards, so a receiver
 * cannot change what other receivers of the same event see.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class BottomChooseReleaseEvent implements LiveEvent {
    private final String peopleNum;
    private final String eduCode;
    private final String eduValue;
    private final String workExpCode;
    private final String workExpValue;
    private final boolean dismiss;

    public BottomChooseReleaseEvent(String peopleNum, String eduCode, String eduValue,
                                    String workExpCode, String workExpValue, boolean dismiss) {
        this.peopleNum = peopleNum;
        this.eduCode = eduCode;
        this.eduValue = eduValue;
        this.workExpCode = workExpCode;
        this.workExpValue = workExpValue;
        this.dismiss = dismiss;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getEduCode() {
        return eduCode;
    }

    public String getEduValue() {
        return eduValue;
    }

    public String getWorkExpCode() {
        return workExpCode;
    }

    public String getWorkExpValue() {
        return workExpValue;
    }

    public boolean isDismiss() {
        return dismiss;
    }
}
