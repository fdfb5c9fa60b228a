/*
 * Job details of a doctor: hospital, occupation, feat and subject, with the certificate pictures
 * grouped in MoreImgSrc.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DoctorJobBean implements Serializable {

    public String _id;
    public String identity;
    public String hospital;
    public String occupation;
    public String feat;
    public String subjectName;
    public MoreImgSrc moreImgSrc;
    /**
     * Each picture entry is a Map from string to string rather than a plain string, so callers
     * read values by key.
     */
    public class MoreImgSrc implements Serializable{

        public List<Map<String, String>> occupationCertificatePic;
        public List<Map<String, String>> jobCertificatePic;//职称证
        public List<Map<String, String>> doctorLicencePic;

    }
}
