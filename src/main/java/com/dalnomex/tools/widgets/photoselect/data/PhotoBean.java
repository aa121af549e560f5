/*
 * Immutable record of one photo. The constructor fixes all three values and the getters only read
 * them, so changing the selection means building a new instance.
 */
package com.dalnomex.tools.widgets.photoselect.data;

/**
 * 相册里的一张图片：路径、是否选中、选中序号。
 */
public class PhotoBean {
    private final String path;
    private final boolean check;
    private final int selectNum;

    public PhotoBean(String path, boolean check, int selectNum) {
        this.path = path;
        this.check = check;
        this.selectNum = selectNum;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public int getSelectNum() {
        return selectNum;
    }
}
