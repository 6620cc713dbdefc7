/*
 * Holds a profile-edit request as nullable fields, each with a plain getter and setter. The
 * setters store values as given and do not check the sex or age codes described on the fields.
 */
package com.fd.spice.android.main.parambean;

/**
 * 修改个人信息，只设置要改的字段。Java 类，Kotlin 既用属性也调用 setX()。
 */
public class SysUserEditDTOParam {

    private String nickName;

    /**
     * 0 保密，1 男，其他 女
     */
    private Integer sex;

    /**
     * 小于 0 为保密
     */
    private Integer age;

    private String address;

    /**
     * 头像文件 fileOssId
     */
    private String icon_file_oss_id;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The accessors keep the underscored name, so Kotlin code sees this property as
     * icon_file_oss_id.
     */
    public String getIcon_file_oss_id() {
        return icon_file_oss_id;
    }

    public void setIcon_file_oss_id(String icon_file_oss_id) {
        this.icon_file_oss_id = icon_file_oss_id;
    }
}
