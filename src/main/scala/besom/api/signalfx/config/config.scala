package besom.api.signalfx.config

import besom.types.Context
import besom.types.Output

import besom.internal.Codegen

// The API endpoint to SignalFx API
def getApiUrl(using Context): Output[Option[String]] =
  // All getters read keys in the "signalfx" namespace and return an Option, so callers must handle
  // an unset key.
  Codegen.config("signalfx", "apiUrl", false, List(), None)

// SignalFx auth token
def getAuthToken(using Context): Output[Option[String]] =
  Codegen.config("signalfx", "authToken", true, List(), None)

// The Custom App URL that the provider should use
def getCustomAppUrl(using Context): Output[Option[String]] =
  Codegen.config("signalfx", "customAppUrl", false, List(), None)

// The maximum number of HTTP request send attempts
def getRetryMaxAttempts(using Context): Output[Option[Int]] =
  Codegen.config("signalfx", "retryMaxAttempts", false, List(), None)

// The maximum time to wait between HTTP requests
def getRetryWaitMaxSeconds(using Context): Output[Option[Int]] =
  Codegen.config("signalfx", "retryWaitMaxSeconds", false, List(), None)

// The minimum time to wait between HTTP requests
def getRetryWaitMinSeconds(using Context): Output[Option[Int]] =
  // Min and max wait are read independently; nothing here checks that min stays at or below max.
  Codegen.config("signalfx", "retryWaitMinSeconds", false, List(), None)

// The request timeout to use in seconds
def getTimeoutSeconds(using Context): Output[Option[Int]] =
  Codegen.config("signalfx", "timeoutSeconds", false, List(), None)
