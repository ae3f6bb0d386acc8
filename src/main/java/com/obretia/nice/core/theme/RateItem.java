/*
 * Immutable holder for one rate row. The constructor fills five final fields and each getter
 * returns one of them; getData1 to getData3 mirror getDataFirst to getDataThird.
 */
package com.obretia.nice.core.theme;

import java.io.Serializable;

/**
 * One row of a rate group: three column values, plus what a tap does ("ShowContent" shows the
 * content as HTML, "None" shows the row's values) and that content. The screens read the column
 * values under two getter names, which return the same field.
 */
public final class RateItem implements Serializable {

    /**
     * Fixed because rows are serialized inside RateGroup's items list.
     */
    private static final long serialVersionUID = 1L;

    private final String content;
    private final String detailAction;
    private final String dataFirst;
    private final String dataSecond;
    private final String dataThird;

    /**
     * The tap content comes first and the tap action second, then the three column values in
     * order.
     */
    public RateItem(String tapActionContent, String tapAction, String data1, String data2,
                    String data3) {
        this.content = tapActionContent;
        this.detailAction = tapAction;
        this.dataFirst = data1;
        this.dataSecond = data2;
        this.dataThird = data3;
    }

    public String getContent() {
        return content;
    }

    public String getDetailAction() {
        return detailAction;
    }

    public String getDataFirst() {
        return dataFirst;
    }

    public String getDataSecond() {
        return dataSecond;
    }

    public String getDataThird() {
        return dataThird;
    }

    /**
     * getData1 to getData3 return the same fields as getDataFirst to getDataThird.
     */
    public String getData1() {
        return dataFirst;
    }

    public String getData2() {
        return dataSecond;
    }

    public String getData3() {
        return dataThird;
    }

}
