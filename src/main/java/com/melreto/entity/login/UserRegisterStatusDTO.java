/*
 * Holds two integer flags from a user's registration check. Each flag can be read raw through its
 * int getter, or as a boolean where only the value 1 counts as true.
 */
package com.melreto.entity.login;

public class UserRegisterStatusDTO {

    /**
     * isRegister
     *  0 : unregisterd
     *  1 : registered
     */

    //是否注册过
    private int alreadyRegister;
    //是否无效
    private int isHack;

    public UserRegisterStatusDTO() {
    }

    /**
     * Any value other than 1, such as 0 or 2, reads as not registered.
     */
    public boolean isRegister() {
        return this.alreadyRegister == 1;
    }

    public int getAlreadyRegister() {
        return alreadyRegister;
    }

    public void setAlreadyRegister(int alreadyRegister) {
        this.alreadyRegister = alreadyRegister;
    }

    public boolean isHack() {
        return this.isHack == 1;
    }

    public int getIsHack() {
        return isHack;
    }

    public void setIsHack(int isHack) {
        this.isHack = isHack;
    }

    @Override
    public String toString() {
        return "UserRegisterStatusDTO{" +
                "alreadyRegister=" + alreadyRegister +
                ", isHack=" + isHack +
                '}';
    }
}
