package models;

import account2.LoginExtraContract;

/**
 * The model of the login screens (third-party and phone): the shared login steps.
 */
public class LoginExtraModelImpl extends LoginModelImpl implements LoginExtraContract.LoginExtraModel {
}
