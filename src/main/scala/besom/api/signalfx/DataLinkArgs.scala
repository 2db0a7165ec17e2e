/*
 * Gathers the optional inputs for a data link and puts them into a form that can be encoded.
 * Callers build it through the companion `apply`, which turns each `Input` into an `Output` of
 * `Option` marked not secret. Derived `Encoder` and `ArgsEncoder` givens, each needing a
 * `Context`, then serialize the fields.
 */
package besom.api.signalfx

import besom.api.signalfx.inputs.*
import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The private constructor means instances come only from the companion `apply`, so every field
 * already holds an `Output`.
 */
final case class DataLinkArgs private (
  contextDashboardId: Output[Option[String]],
  propertyName: Output[Option[String]],
  propertyValue: Output[Option[String]],
  targetExternalUrls: Output[Option[List[DataLinkTargetExternalUrlArgs]]],
  targetSignalfxDashboards: Output[Option[List[DataLinkTargetSignalfxDashboardArgs]]],
  targetSplunks: Output[Option[List[DataLinkTargetSplunkArgs]]]
)

object DataLinkArgs:
  def apply(
    contextDashboardId: Input.Optional[String] = None,
    propertyName: Input.Optional[String] = None,
    propertyValue: Input.Optional[String] = None,
    targetExternalUrls: Input.Optional[List[Input[DataLinkTargetExternalUrlArgs]]] = None,
    targetSignalfxDashboards: Input.Optional[List[Input[DataLinkTargetSignalfxDashboardArgs]]] = None,
    targetSplunks: Input.Optional[List[Input[DataLinkTargetSplunkArgs]]] = None
  )(using Context): DataLinkArgs =
    // Any argument that is left out defaults to None and is stored as an `Output` holding None.
    new DataLinkArgs(
      contextDashboardId = contextDashboardId.asOptionOutput(isSecret = false),
      propertyName = propertyName.asOptionOutput(isSecret = false),
      propertyValue = propertyValue.asOptionOutput(isSecret = false),
      targetExternalUrls = targetExternalUrls.asOptionOutput(isSecret = false),
      targetSignalfxDashboards = targetSignalfxDashboards.asOptionOutput(isSecret = false),
      targetSplunks = targetSplunks.asOptionOutput(isSecret = false)
    )

  // Field names are unmangled into property names when encoding
  given encoder(using Context): Encoder[DataLinkArgs] =
    besom.internal.Encoder.derived[DataLinkArgs]

  /**
   * Like `encoder`, this is derived anew for each `Context` in scope.
   */
  given argsEncoder(using Context): ArgsEncoder[DataLinkArgs] =
    besom.internal.ArgsEncoder.derived[DataLinkArgs]
end DataLinkArgs
