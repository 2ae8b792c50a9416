/*
 * Wraps one UploadLiveCoverRequest in a list of a single element and stores that list as a JSON
 * string.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libbase.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadLiveCoverNewRequest {
    private String photoUpdateBody;

    public UploadLiveCoverNewRequest(UploadLiveCoverRequest request){

        // Wrapping the request in a list makes the JSON an array holding one object, rather than a
        // bare object.
        List<UploadLiveCoverRequest> list = new ArrayList<>();
        list.add(request);

        this.photoUpdateBody = GsonUtil.toJson(list);
    }


    public String getPhotoUpdateBody() {
        return this.photoUpdateBody;
    }

    public void setPhotoUpdateBody(String photoUpdateBody) {
        this.photoUpdateBody = photoUpdateBody;
    }
}
