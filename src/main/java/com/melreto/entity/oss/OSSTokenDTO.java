/*
 * Holds a key id, a key secret, a security token and an expiration string, together with a nested
 * BucketNameMap that carries one bucket name. Every value is stored as given behind plain
 * accessors.
 */
package com.melreto.entity.oss;

public class OSSTokenDTO {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Expiration stays a raw string; nothing here parses it or checks whether the credentials are
     * still valid, so callers must do that before reusing them.
     */
    private String expiration;
    private BucketNameMap bucketNameMap;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public BucketNameMap getBucketNameMap() {
        return bucketNameMap;
    }

    public void setBucketNameMap(BucketNameMap bucketNameMap) {
        this.bucketNameMap = bucketNameMap;
    }

    /**
     * A static nested class with a single String field; bucketNameMap stays null unless set, so
     * check it before reading the name.
     */
    public static class BucketNameMap {
        private String melretoManageSystem;

        public String getMelretoManageSystem() {
            return melretoManageSystem;
        }

        public void setMelretoManageSystem(String melretoManageSystem) {
            this.melretoManageSystem = melretoManageSystem;
        }
    }
}
