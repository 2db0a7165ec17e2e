/*
 * Packs the settings of one detector rule into Output values and supplies the encoders that
 * serialize them. Callers build an instance only through the companion apply, since the
 * constructor is private. Apply lifts each Input into an Output, and the given Encoder and
 * ArgsEncoder are derived from the case class fields. Both apply and the encoders need a Context
 * in scope.
 */
package besom.api.signalfx.inputs

import besom.internal.*

final case class DetectorRuleArgs private (
  description: Output[Option[String]],
  detectLabel: Output[String],
  disabled: Output[Option[Boolean]],
  notifications: Output[Option[List[String]]],
  parameterizedBody: Output[Option[String]],
  parameterizedSubject: Output[Option[String]],
  runbookUrl: Output[Option[String]],
  severity: Output[String],
  tip: Output[Option[String]]
)

object DetectorRuleArgs:
  /**
   * Only detectLabel and severity lack defaults, so they must be passed. Every other argument
   * defaults to None and becomes an Output holding None.
   */
  def apply(
    description: Input.Optional[String] = None,
    detectLabel: Input[String],
    disabled: Input.Optional[Boolean] = None,
    notifications: Input.Optional[List[Input[String]]] = None,
    parameterizedBody: Input.Optional[String] = None,
    parameterizedSubject: Input.Optional[String] = None,
    runbookUrl: Input.Optional[String] = None,
    severity: Input[String],
    tip: Input.Optional[String] = None
  )(using Context): DetectorRuleArgs =
    // Every field is lifted with isSecret = false, so no value is marked secret. Optional inputs
    // become Output[Option[...]], and notifications also resolves each element Input of its list.
    new DetectorRuleArgs(
      description = description.asOptionOutput(isSecret = false),
      detectLabel = detectLabel.asOutput(isSecret = false),
      disabled = disabled.asOptionOutput(isSecret = false),
      notifications = notifications.asOptionOutput(isSecret = false),
      parameterizedBody = parameterizedBody.asOptionOutput(isSecret = false),
      parameterizedSubject = parameterizedSubject.asOptionOutput(isSecret = false),
      runbookUrl = runbookUrl.asOptionOutput(isSecret = false),
      severity = severity.asOutput(isSecret = false),
      tip = tip.asOptionOutput(isSecret = false)
    )

  /**
   * Derived field by field from the case class, so adding or renaming a field changes the encoded
   * shape.
   */
  given encoder(using Context): Encoder[DetectorRuleArgs] = Encoder
    .derived[DetectorRuleArgs]

  /**
   * Also derived from the fields, and needs a Context just as apply does.
   */
  given argsEncoder(using Context): besom.internal.ArgsEncoder[DetectorRuleArgs] = ArgsEncoder
    .derived[DetectorRuleArgs]
