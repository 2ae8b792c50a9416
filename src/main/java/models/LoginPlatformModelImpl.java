package models;

import account2.LoginPlatformContract;

/**
 * The model of registration with a phone number: the shared login steps.
 */
public class LoginPlatformModelImpl extends LoginModelImpl implements LoginPlatformContract.LoginPlatformModel {
}
