/*
 * Holds the settings of a VictorOps integration as Outputs, built only through the companion's
 * apply and turned into wire form by two derived encoders.
 */
package besom.api.signalfx.victorops

import besom.types.{Context, Input, Output, Encoder, ArgsEncoder}

/**
 * Private constructor, so every instance goes through apply, which lifts each Input into an
 * Output.
 */
final case class IntegrationArgs private (
  enabled: Output[Boolean],
  name: Output[Option[String]],
  postUrl: Output[Option[String]]
)

object IntegrationArgs:
  /**
   * Only enabled is required; an omitted name or postUrl becomes an Output holding None.
   */
  def apply(
    enabled: Input[Boolean],
    name: Input.Optional[String] = None,
    postUrl: Input.Optional[String] = None
  )(using Context): IntegrationArgs =
    new IntegrationArgs(
      enabled = enabled.asOutput(),
      name = name.asOptionOutput(),
      postUrl = postUrl.asOptionOutput()
    )

  /**
   * Derived field by field from the case class, so it needs a Context in scope wherever it is
   * summoned.
   */
  given encoder(using Context): Encoder[IntegrationArgs] =
    Encoder
      .derived[IntegrationArgs]
  /**
   * Derived the same way but kept apart from encoder, as its own given.
   */
  given argsEncoder(using Context): ArgsEncoder[IntegrationArgs] =
    ArgsEncoder
      .derived[IntegrationArgs]
end IntegrationArgs
